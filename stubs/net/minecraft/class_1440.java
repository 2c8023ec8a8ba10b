// Stands in for Minecraft's PandaEntity.
package net.minecraft;

public class class_1440 extends class_1314 {}
