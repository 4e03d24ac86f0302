package app.meltatix.maana.newmadras;

/**
 * Generated code.
 */
public final class MainApplication_ComponentTreeDeps {
}
