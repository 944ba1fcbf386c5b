// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart f_102808_;

    public HumanoidModel(ModelPart root) { this.f_102808_ = root.m_171324_("head"); }

    /**
     * Adds only an empty head and ignores both arguments; the game's mesh also has hat, body, arms
     * and legs.
     */
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return mesh;
    }
}
