// Game stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.NonNullList;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> f_40748_ = new ArrayList<>();
    private final String langId;

    public CreativeModeTab(String label) {
        this.langId = label;
        f_40748_.add(this);
    }

    public String m_40786_() { return langId; }

    public abstract ItemStack m_6976_();

    /** No item here is put in a tab by its properties, so the default fill adds nothing. */
    public void m_6151_(NonNullList<ItemStack> items) {
    }
}
