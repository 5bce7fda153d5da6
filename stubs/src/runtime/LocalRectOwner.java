// Stands in for the class that owns the localRect function a runtime.FunctionReference names.
package runtime;

public final class LocalRectOwner {
    private LocalRectOwner() {
    }
}
