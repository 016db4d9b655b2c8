/*
 * Stand-in for the data-binding runtime (androidx.databinding): the component handed to the
 * binding classes. The app binds no adapters through it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
