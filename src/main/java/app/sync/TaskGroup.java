/*
 * Groups three task nodes built from request parameters and fans a run call out to child tasks.
 * The constructor builds each node, registers it with the registry, then attaches this group to
 * it. Children are added later through addChild and run in insertion order.
 */
package app.sync;

import app.registry.TaskRegistry;
import app.request.RequestParams;
import app.task.Task;
import app.task.TaskNode;
import java.util.ArrayList;
import java.util.List;

public final class TaskGroup implements GiftOrderSuccessComponent, Task {

  public final boolean enabled;

  public final int limit;

  public final TaskNode stepOne;

  public final TaskNode stepTwo;

  public final TaskNode stepThree;

  public final ArrayList children = new ArrayList();

  public TaskGroup(TaskRegistry registry, RequestParams params) {
    this.enabled = params.enabled;
    this.limit = params.limit;
    this.stepOne = params.stepOne.build();
    this.stepTwo = params.stepTwo.build();
    this.stepThree = params.stepThree.build();
    registry.register(this.stepOne);
    registry.register(this.stepTwo);
    registry.register(this.stepThree);
    this.stepOne.attach(this);
    this.stepTwo.attach(this);
    this.stepThree.attach(this);
  }

  @Override
  public final void merge(List first, List second) {
  }

  public final void addChild(Task child) {
    this.children.add(child);
  }

  // Passes the notification on to every registered child.
  @Override
  public final void run() {
    // size is read on each pass, so a child added during the loop also runs in this same call.
    for (int i = 0; i < this.children.size(); ++i) {
      ((Task) this.children.get(i)).run();
    }
  }
}
