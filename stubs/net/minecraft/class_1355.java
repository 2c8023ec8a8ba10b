// Stands in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.*;

public class class_1355 {
    public final Map<class_1352, Integer> goals = new LinkedHashMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.put(goal, priority); }

    /**
     * Ignores priorities and controls, unlike Minecraft; any goal that can start runs.
     */
    void tick() {
        for (class_1352 goal : goals.keySet()) {
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            } else if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        running.forEach(class_1352::method_6268);
    }
}
