// Stands in for Minecraft's FoxEntity.
package net.minecraft;

public class class_3701 extends class_1314 {}
