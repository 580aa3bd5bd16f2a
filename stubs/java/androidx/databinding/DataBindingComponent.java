// Stands in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates into every app that uses data binding (no instance binding adapters here, so
// it is empty). No data-binding compiler runs in this build; the runtime's DataBindingUtil and
// ViewDataBinding take it as a parameter type.
package androidx.databinding;

public interface DataBindingComponent {
}
