// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the annotation on a ViewModel's
// constructor. The Hilt code in the tree is already written, so no processor reads it.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
