// Stand-in for Minecraft 1.7.10's attribute map of an entity.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class BaseAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<IAttribute, IAttributeInstance>();

    /** registerAttribute */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        // Re-registering replaces the instance here; the game throws instead.
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        instances.put(attribute, instance);
        return instance;
    }

    /** getAttributeInstance */
    public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); }
}
