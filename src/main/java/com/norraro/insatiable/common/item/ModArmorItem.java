package com.norraro.insatiable.common.item;

import com.norraro.insatiable.client.model.armor.PeltHelmetModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pelt armor. The helmet uses its own model and texture. Each piece, while worn, makes nearby
 * animals flee, except pets owned by the wearer.
 */
public class ModArmorItem extends ArmorItem {

    private static final String HELMET_TEXTURE = "insatiable:textures/entity/pelt_helmet.png";
    private static final String TEXTURE = "insatiable:textures/models/armor/pelt_layer_1.png";
    private static final String LEGS_TEXTURE = "insatiable:textures/models/armor/pelt_layer_2.png";
    private static final int TICK_COOLDOWN = 40; // Tick cooldown in game ticks
    private final Map<Player, Long> lastTickTime = Collections.synchronizedMap(new WeakHashMap<>());

    public ModArmorItem (ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The helmet texture path matches PeltHelmetModel. Leggings use layer 2 and every other
        // slot uses layer 1.
        return switch (slot) {
            case HEAD -> HELMET_TEXTURE;
            case LEGS -> LEGS_TEXTURE;
            default -> TEXTURE;
        };
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("tooltip.insatiable.pelt_helmet.tooltip").m_130940_(ChatFormatting.GRAY));
    }


    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // Example: after a run at 100, calls from 101 to 139 return early and 140 runs again, so
        // at most one scan every 40 ticks (2 seconds) per wearer. Because a wearer's lastTickTime
        // starts at 0, the first scan needs a game time of at least 40.
        long currentTime = world.m_46467_();
        if (currentTime - lastTickTime.getOrDefault(player, 0L) < TICK_COOLDOWN) {
            return; // Early exit if the cooldown hasn't passed
        }
        lastTickTime.put(player, currentTime); // Update the last run tick

        // Nearby animals flee the player
        List<Animal> animals = world.m_45976_(
                Animal.class,
                player.m_20191_().m_82400_(8.0) // Radius of 8 blocks
        );

        for (Animal animal : animals) {
            // Check if the animal is tamed and owned by the player
            if (animal instanceof TamableAnimal tamable && tamable.m_21826_() == player) {
                continue; // Skip tamed animals owned by the player
            }

            animal.m_6710_(null); // Remove animal's target
            animal.m_6703_(null); // Remove animal's attacker

            // Wider flee range than villagers (25 by 10 blocks) and a faster speed of 2, compared
            // with 0.9 for villagers and 1.2 for illagers.
            Vec3 vec = LandRandomPos.m_148521_(animal, 25, 10, player.m_20182_()); // 25 horizontal, 10 vertical radius
            if (vec != null) {
                animal.m_21573_().m_26519_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 2);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);

        // Add custom model for the helmet slot
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Only the piece whose f_40377_ is HEAD swaps in PeltHelmetModel. All other pieces
                // fall back to the model given as original.
                if (ModArmorItem.this.f_40377_ == EquipmentSlot.HEAD) {
                    // Use the custom model for the helmet
                    return new PeltHelmetModel<>(PeltHelmetModel.createBodyLayer().m_171564_());
                }
                // Fallback for other slots
                return IClientItemExtensions.super.getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
            }
        });
    }
}
