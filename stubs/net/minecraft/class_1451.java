// Stands in for Minecraft's CatEntity.
package net.minecraft;

public class class_1451 extends class_1321 {}
