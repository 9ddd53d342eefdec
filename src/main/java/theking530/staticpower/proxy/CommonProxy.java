package theking530.staticpower.proxy;

/**
 * The server side proxy: a dedicated server has no renderers to register.
 */
public class CommonProxy {
	public void registerRenderers() {
	}
}
