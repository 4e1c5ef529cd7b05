// Stand-in for EasyPermissions' @AfterPermissionGranted (pub.devrel:easypermissions 1.x/2.x; the served 3.x needs AndroidX).
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method that EasyPermissions runs once every permission asked for under this
 * request code is granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
