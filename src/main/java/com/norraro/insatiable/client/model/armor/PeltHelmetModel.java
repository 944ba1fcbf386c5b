/*
 * Armor model for the pelt helmet. createBodyLayer describes a humanoid mesh whose head is one
 * enlarged cube. Once that definition is baked into a ModelPart, it reaches the constructor, where
 * HumanoidModel looks up its named parts.
 */
package com.norraro.insatiable.client.model.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * The humanoid model with the pelt over the head, on a 64x32 texture.
 */
public class PeltHelmetModel<T extends LivingEntity> extends HumanoidModel<T> {

    /**
     * root must come from a baked createBodyLayer definition, since HumanoidModel takes its head
     * and limbs from it by name.
     */
    public PeltHelmetModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Starts from the standard humanoid mesh with no inflation and no vertical offset, so
        // every part except the head keeps its defaults.
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition root = mesh.m_171576_();

        // Adding under the existing name "head" replaces the default head. The 8x8x8 cube starts
        // at (-4,-8,-4) and is grown by 1.0 on every side, so it sits over the wearer's head,
        // textured from UV (0,0).
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F)), PartPose.f_171404_);

        // The 64x32 size must match the helmet texture, or the cube's UVs sample the wrong region.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
