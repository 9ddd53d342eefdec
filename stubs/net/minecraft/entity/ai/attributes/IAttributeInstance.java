// Stand-in for Minecraft 1.7.10's attribute of one entity.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    AttributeModifier func_111127_a(UUID id);
    void func_111121_a(AttributeModifier modifier);
    void func_111124_b(AttributeModifier modifier);
    double func_111126_e();
}
