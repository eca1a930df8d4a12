package unnamed;

public final class Entry
			implements Runnable 
{
	public final int selector;
	public final Object tag;
	public final Object content;

	/**
	 * Stores the three arguments unchanged; nothing is checked for null here.
	 */
	public Entry( Object tag, Object content, int selector )
	{
		this.selector = selector;
		this.tag = tag;
		this.content = content;
	}

	@Override
	public final void run() {
	}
}
