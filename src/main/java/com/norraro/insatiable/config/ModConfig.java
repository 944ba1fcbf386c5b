/*
 * Keeps plain static copies of the common config values; bake() refreshes them from
 * ConfigHolder.COMMON, and until it runs the initial values below are what callers see.
 */
package com.norraro.insatiable.config;

import com.google.common.collect.Lists;
import com.norraro.insatiable.Insatiable;

import java.util.List;

public class ModConfig {
    public static List<? extends String> oddMeatBlockedEffects = Lists.newArrayList();
    public static List<? extends String> bloodlustedAllowedFoods = Lists.newArrayList();
    public static boolean allowMilkToRemoveBloodlust = true;

    public static void bake() {
        try {
            oddMeatBlockedEffects = ConfigHolder.COMMON.oddMeatBlockedEffects.get();
            bloodlustedAllowedFoods = ConfigHolder.COMMON.bloodlustedAllowedFoods.get();

            allowMilkToRemoveBloodlust = ConfigHolder.COMMON.allowMilkToRemoveBloodlust.get();
        } catch (Exception e) {
            Insatiable.LOGGER.warn("An exception was caused trying to load the config for Insatiable.");
            e.printStackTrace();
        }
    }
}
