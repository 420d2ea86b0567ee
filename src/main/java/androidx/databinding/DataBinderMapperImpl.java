// The generated data-binding mapper of the app: the layouts that have a data binding and the
// binding class each one makes. Bindings are named, not linked, so one that cannot be built
// leaves the others working.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

import me.yidui.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = null;
    if (layoutId == R.layout.item_online_member) {
      name = "com.yidui.feature.live.familyroom.base.databinding.ItemOnlineMemberBinding";
    }
    if (layoutId == R.layout.h) {
      name = "me.yidui.databinding.ItemMyCallViewBinding";
    }
    if (layoutId == R.layout.H3) {
      name = "me.yidui.databinding.QianyuVestLiveSelectItemBinding";
    }
    if (name == null) {
      return null;
    }
    try {
      java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(Object.class, View.class);
      constructor.setAccessible(true);
      return (ViewDataBinding) constructor.newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No data binding class " + name, e);
    }
  }
}
