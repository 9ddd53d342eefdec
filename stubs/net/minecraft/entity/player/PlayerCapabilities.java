// Stand-in for Minecraft 1.7.10's player capabilities: the walk speed.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    private float walkSpeed = 0.1F;

    public float func_75094_b() { return walkSpeed; }
    public void func_82877_b(float speed) { walkSpeed = speed; }
}
