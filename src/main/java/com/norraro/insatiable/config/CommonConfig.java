/*
 * Declares the mod's common settings on a Forge config spec builder inside a "general" section:
 * two string lists and one boolean, each with a default and a comment. The returned ConfigValue
 * handles are kept as public final fields, so other code reads the current values through get().
 */
package com.norraro.insatiable.config;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> oddMeatBlockedEffects;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> bloodlustedAllowedFoods;
    public final ForgeConfigSpec.BooleanValue allowMilkToRemoveBloodlust;

    public CommonConfig(ForgeConfigSpec.Builder builder) {
        // push and pop must stay paired so that only the entries defined between them are nested
        // under general.
        builder.push("general");

        oddMeatBlockedEffects = builder
                .comment("List of effects to not allow Odd Meat to give.")
                .defineList("oddMeatBlockedEffects", Lists.newArrayList(
                        "minecraft:instant_damage",
                        "minecraft:instant_health"
                ), o -> o instanceof String);

        bloodlustedAllowedFoods = builder
                .comment("List of foods allowed to be eaten under bloodlusted")
                .defineList("bloodlustedAllowedFoods", Lists.newArrayList(
                        "insatiable:human_flesh",
                        "insatiable:meat_pie",
                        "insatiable:suspicious_pie"
                ), o -> o instanceof String);

        allowMilkToRemoveBloodlust = builder
                .comment("Allow milk to remove the Bloodlust effect.")
                .define("allowMilkToRemoveBloodlust", false);

        builder.pop();
    }
}
