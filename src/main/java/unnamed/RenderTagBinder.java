/*
 * Binds a tag to a request holder's builder, keyed by the Class captured at construction.
 */
package unnamed;

public final class RenderTagBinder extends ExecutorStateBase {

    public final Class type;

    public RenderTagBinder(Class type) {
        this.type = type;
    }

    @Override
    public final void applyTag(RequestHolder innerClassT, Object tag) {
        innerClassT.builder.tag(type, tag);
    }
}
