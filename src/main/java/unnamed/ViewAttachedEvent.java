/*
 * Immutable event that holds one non-null View, rejects null at construction, and builds its
 * equality, hash and text form from that view alone.
 */
package unnamed;

import android.view.View;

final class ViewAttachedEvent extends ViewEvent {

  private final View view;

  ViewAttachedEvent(View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ViewEvent whose view() equals this view counts as equal, whatever its concrete class, so
    // equality never compares event kinds.
    if (o instanceof ViewEvent) {
      ViewEvent that = (ViewEvent) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "ViewAttachAttachedEvent{"
      + "view=" + view
      + "}";
  }

  @Override public View view() {
    return view;
  }

}
