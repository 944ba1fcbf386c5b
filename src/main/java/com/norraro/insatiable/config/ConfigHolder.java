/*
 * COMMON is created before COMMON_SPEC is built, because static fields initialise top to bottom
 * and build() captures only entries already defined.
 */
package com.norraro.insatiable.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHolder {
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

    public static final CommonConfig COMMON = new CommonConfig(COMMON_BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = COMMON_BUILDER.build();
}
