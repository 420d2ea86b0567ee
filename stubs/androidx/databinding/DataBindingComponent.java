// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve: the
// component interface that binding adapters would hang off (the app declares none).
package androidx.databinding;

public interface DataBindingComponent {
}
