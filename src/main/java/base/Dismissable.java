package base;

/**
 * A sheet that a binding's close view closes (the mobile pay sheet's header: MobilePayChoiceBinding).
 */
public interface Dismissable {
    void dismiss();
}
