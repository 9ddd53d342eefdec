// Stand-in for Minecraft 1.7.10's attribute instance: a base value changed by its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    /**
     * Fixed at the default here, with no setter as the game has.
     */
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute) { this.baseValue = attribute.func_111110_b(); }

    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }

    /** getAttributeValue: the base plus the operation 0 amounts, then the operation 1 and 2 factors. */
    public double func_111126_e() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 0) value += m.func_111164_d();
        double result = value;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 1) result += value * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 2) result *= 1.0D + m.func_111164_d();
        // Unlike the game, the result is not clamped to the attribute's bounds.
        return result;
    }
}
