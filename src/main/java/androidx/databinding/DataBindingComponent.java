package androidx.databinding;

/**
 * The component type the binding runtime passes around. The app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
