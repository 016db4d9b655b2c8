/*
 * Stand-in for the data-binding runtime (androidx.databinding): sets or inflates a bound layout
 * and builds its binding through the app's own com.bralarix.DataBinderMapperImpl, then through
 * the mappers that it depends on.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.bralarix.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding binding = MAPPER.getDataBinder(null, root, layoutId);
        if (binding == null) {
            // Only the app mapper's direct dependencies are asked here, whereas the library's
            // merged mapper also takes in the dependencies of those dependencies.
            for (DataBinderMapper dependency : MAPPER.collectDependencies()) {
                binding = dependency.getDataBinder(null, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return (T) binding;
    }
}
