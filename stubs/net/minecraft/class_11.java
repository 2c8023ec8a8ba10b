// Stands in for Minecraft's Path.
package net.minecraft;

public class class_11 {
    boolean finished;

    public boolean method_46() { return finished; }
}
