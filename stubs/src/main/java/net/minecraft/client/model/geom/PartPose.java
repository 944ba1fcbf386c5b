// Game stand-in.
package net.minecraft.client.model.geom;

public record PartPose() {
    public static final PartPose f_171404_ = new PartPose();
}
