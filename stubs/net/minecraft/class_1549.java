// Stands in for Minecraft's CaveSpiderEntity.
package net.minecraft;

public class class_1549 extends class_1628 {}
