// Stands in for Minecraft's SkeletonHorseEntity.
package net.minecraft;

public class class_1506 extends class_1496 {}
