// Stand-in for an unidentified library argument of TaskDispatcher's type-0 constructor; a marker only.
package app.menu;

public class MenuBinding {
}
