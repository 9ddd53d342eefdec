/*
 * Stores an energy charge as an int under the "energy" key of the stack's NBTTagCompound, with a
 * fixed CAPACITY of 50000, and spends it on a health modifier and a SPEED_BOOST while the belt is
 * worn. receiveEnergy accepts at most a hard-coded 100 per call. Each onWornTick drains MAX_USAGE
 * and then calls onUnequipped once the charge is gone. Whether a modifier exists under
 * healthModifierId() also records whether SPEED_BOOST is applied, so onEquipped and onUnequipped
 * both check it before changing the speed value.
 */
package theking530.staticpower.items.baubles;

import baubles.BaubleType;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import theking530.staticpower.StaticPower;

public class StaticBelt extends ItemBauble implements IEnergyContainerItem {
	
	public BaubleType TYPE;
	
	protected float SPEED_BOOST = 0.02F;
	protected int HEALTH_BOOST = 4;
	protected int CAPACITY = 50000;
    protected int MAX_USAGE = 2;
	
    public StaticBelt(BaubleType type) {
        super();
        this.func_77655_b("StaticBelt");
        TYPE = type;
        this.func_77637_a(StaticPower.StaticPower);
        this.func_111206_d("staticpower:" + this.func_77658_a().substring(5));
        this.func_77625_d(1);
        this.setNoRepair();
        // The damage ceiling is 50000 / 100 = 500, on the same scale updateDamage uses.
        this.func_77656_e(CAPACITY/100);
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean held) {
        this.setDamage(itemstack, (CAPACITY) - this.energyRemaining(itemstack));
        // updateDamage replaces the raw deficit written just before, so only the deficit over 100
        // stays on the stack.
        this.updateDamage(itemstack);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.rare;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
    	return TYPE;
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
        extractEnergy(itemstack, MAX_USAGE, false);
        // extractEnergy sets damage with getDamageFromEnergy, which is offset by one. Calling
        // updateDamage afterwards brings the value back to (CAPACITY - energy) / 100.
        this.updateDamage(itemstack);
        // An empty belt reaches onUnequipped on every later tick. After the first call the
        // modifier is gone, so SPEED_BOOST is subtracted only once.
        if (energyRemaining(itemstack) <= 0) {
        	onUnequipped(itemstack, entity);
        }
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
	 	if (!entity.field_70170_p.field_72995_K) {
	 		entity.field_70170_p.func_72956_a(entity, "random.orb", 0.1F, 1.3F);
		}
	    if (entity instanceof EntityPlayer) {
	    	EntityPlayer player = (EntityPlayer)entity;
	      if ((player.field_70122_E) && (energyRemaining(itemstack) > 0)) {
	    	  IAttributeInstance attributeinstance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a);
	    	  // A missing modifier means the speed boost is not active, so it is added once.
	    	  // Equipping again while the modifier exists leaves the speed value alone.
	    	  if (attributeinstance.func_111127_a(healthModifierId()) == null) {
	    		  player.field_71075_bZ.func_82877_b(player.field_71075_bZ.func_75094_b()+SPEED_BOOST);
	    	  }
	    	  // Removing any earlier modifier first means the add below never meets one with the
	    	  // same id. An exception from the removal is ignored so the add still runs.
	    	  try {
	    		  attributeinstance.func_111124_b(attributeinstance.func_111127_a(healthModifierId()));
	    	  } catch (Exception e) {
	    		  
	    	  }
	    	    attributeinstance.func_111121_a(new AttributeModifier(healthModifierId(), "staticpower.StaticBelt", HEALTH_BOOST, 0));
	      }
	    }
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
      if ((entity instanceof EntityPlayer)) {
        EntityPlayer player = (EntityPlayer)entity;
		  IAttributeInstance attributeinstance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a);
		  if (attributeinstance.func_111127_a(healthModifierId()) != null) {
			  player.field_71075_bZ.func_82877_b(player.field_71075_bZ.func_75094_b()-SPEED_BOOST);
		  }
		  try {
			  attributeinstance.func_111124_b(attributeinstance.func_111127_a(healthModifierId()));
		  } catch (Exception e) {
			  
		  }
      }
    }

    @Override
    public boolean func_77636_d(ItemStack itemstack) {
        return true;
    }

    public int energyRemaining(ItemStack itemstack) {
    	if (itemstack == null || itemstack.field_77990_d == null) {
            return 0;
        } else {
            return itemstack.field_77990_d.func_74762_e("energy");
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        // A belt that has never held a tag shows no energy lines at all.
        if (itemstack.field_77990_d != null) {
            int energy = itemstack.field_77990_d.func_74762_e("energy");
            list.add(energyToolTip(energy, CAPACITY));
            list.add("Energy Usage: " + MAX_USAGE + " RF/t");
        }
    }
    
    public void updateDamage(ItemStack itemstack) {
		// With 20000 of 50000 stored this gives (50000 - 20000) / 100 = 300.
		this.setDamage(itemstack, ((CAPACITY) - energyRemaining(itemstack))/100);
    }
    
    /* IEnergyContainerItem */
    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
    	
        if (container.field_77990_d == null) {
            container.field_77990_d = new NBTTagCompound();
        }
        int energy = container.field_77990_d.func_74762_e("energy");
        // The per-call cap is the literal 100 rather than a field. With 49950 stored and a request
        // of 500, it takes min(50, min(100, 500)) = 50. A simulated call returns this amount and
        // writes nothing.
        int energyReceived = Math.min(CAPACITY - energy, Math.min(100, maxReceive));

        if (!simulate) {
            energy += energyReceived;
            container.field_77990_d.func_74768_a("energy", energy);
            updateDamage(container);
        }
        return energyReceived;
    }
    
    /**
	 * Returns the damage value matching the stored energy, scaled to the given maximum damage.
	 */
	private int getDamageFromEnergy(NBTTagCompound tag, int max) {
		// With 20000 of 50000 stored and max 500: |0.4 - 1| * 500 = 300, truncated and then
		// increased by one, gives 301.
		return (int) (Math.abs(((float) tag.func_74762_e("energy") / CAPACITY) - 1) * max) + 1;
	}

    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
        if (container == null || container.func_77978_p() == null) {
            return 0;
        }
        
        int available = container.field_77990_d.func_74762_e("energy");
        int removed;  
        
        // The comparison is strict, so asking for exactly the stored amount, or more, empties the
        // belt and returns what was there. With 1 stored and MAX_USAGE 2, the charge drops to 0
        // and 1 is returned.
        if (maxExtract < available) {
        	if (!simulate) {
        		container.field_77990_d.func_74768_a("energy", available-maxExtract);
        	}
            removed = maxExtract;
        } else {
        	if (!simulate) {
        		container.field_77990_d.func_74768_a("energy", 0);
        	}
            removed = available;
        }
        if (!simulate) {
        	// Damage is written only for real extractions, from the energy just stored.
        	container.func_77964_b(getDamageFromEnergy(container.field_77990_d, container.func_77958_k()));
        }
        
        return removed;
    }

    @Override
    public int getEnergyStored(ItemStack container) {
    	if (container == null || container.field_77990_d == null) {
    		return 0;
    	}
        if (container.field_77990_d.func_74764_b("energy")) {
            return container.field_77990_d.func_74762_e("energy");
        }
        return 0;
    }

    @Override
    public int getMaxEnergyStored(ItemStack container) {
        return CAPACITY;
    }
		
}
