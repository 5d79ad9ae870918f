/*
 * Stand-in for the data-binding runtime (androidx.databinding): the component handed to every
 * binding. The app's binding adapters are all static, so the component carries nothing; it only
 * travels from DataBindingUtil through the mappers into the binding classes.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
