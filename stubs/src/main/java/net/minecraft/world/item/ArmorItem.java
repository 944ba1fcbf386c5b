// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;

    /**
     * The material is ignored here.
     */
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.f_40377_ = slot;
    }
}
