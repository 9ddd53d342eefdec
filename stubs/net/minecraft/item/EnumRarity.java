// Stand-in for Minecraft 1.7.10's item rarity.
package net.minecraft.item;

public enum EnumRarity { common, uncommon, rare, epic }
