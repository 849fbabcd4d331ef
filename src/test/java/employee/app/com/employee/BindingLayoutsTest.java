/*
 * Finds every generated data-binding class by listing the compiled databinding package on the test
 * classpath. It calls each class's static inflate with a themed inflater and a detached parent.
 * Through reflection it then checks that every public instance field typed as a View is filled and
 * holds an instance of its declared type. More than 50 bindings must be checked for the test to
 * pass.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Every generated binding inflates its layout and finds each view it maps, with the class it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithEachMappedView() throws Exception {
        // Inflating under AppTheme lets the layouts resolve the app's theme attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Resolving the package as a File needs the compiled classes to sit in a directory, not
        // inside a jar.
        File dir = new File(BindingLayoutsTest.class.getResource("/employee/app/com/employee/databinding").toURI());
        int checked = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("employee.app.com.employee.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // A detached FrameLayout is passed as parent with attach false, so layout params
            // resolve without adding the root to any view.
            ViewDataBinding binding = (ViewDataBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields and fields whose type is not a View are skipped.
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
                Object view = field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                assertTrue(type.getSimpleName() + "." + field.getName(), field.getType().isInstance(view));
            }
            checked++;
        }
        // The floor of more than 50 keeps the test from passing when the listing finds few or no
        // binding classes.
        assertTrue(checked > 50);
    }
}
