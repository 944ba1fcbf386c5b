// Game stand-in.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35587_ = new VillagerProfession("butcher");
    public static final VillagerProfession f_35591_ = new VillagerProfession("fisherman");
    public static final VillagerProfession f_35593_ = new VillagerProfession("leatherworker");
    /**
     * Only three professions; the game registers many more.
     */
    public static final List<VillagerProfession> ALL = List.of(f_35587_, f_35591_, f_35593_);

    @Override
    public String toString() { return name; }
}
