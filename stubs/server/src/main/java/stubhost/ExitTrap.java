package stubhost;

import java.security.Permission;

/**
 * Stands in for the system ending the app's process: the app calls System.exit, which under test
 * would end the JVM. While the host runs, this turns the call into an ExitException that the host
 * catches and records. Needs -Djava.security.manager=allow (set in the pom's surefire argLine).
 */
@SuppressWarnings("removal")
public final class ExitTrap extends SecurityManager {

    public static class ExitException extends SecurityException {
        public final int status;

        ExitException(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    private ExitTrap() {
    }

    static void install() {
        System.setSecurityManager(new ExitTrap());
    }

    static void uninstall() {
        System.setSecurityManager(null);
    }

    static ExitException find(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ExitException) {
                return (ExitException) t;
            }
        }
        return null;
    }

    @Override
    public void checkExit(int status) {
        throw new ExitException(status);
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
}
