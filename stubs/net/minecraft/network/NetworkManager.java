// Stand-in for Minecraft 1.7.10's connection; the host has none, so it holds nothing.
package net.minecraft.network;

public class NetworkManager {}
