package androidx.databinding;

/**
 * What a data-binding build generates for an app whose binding adapters are all static: an empty
 * component.
 */
public interface DataBindingComponent {
}
