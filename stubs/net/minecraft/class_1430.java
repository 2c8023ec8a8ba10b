// Stands in for Minecraft's CowEntity.
package net.minecraft;

public class class_1430 extends class_1314 {}
