// Game stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
    /**
     * A missing name gives null here; the game throws.
     */
    public ModelPart m_171324_(String name) { return children.get(name); }
}
