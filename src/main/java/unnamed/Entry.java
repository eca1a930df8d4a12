package unnamed;

public final class Entry
			implements Runnable 
{

	/**
	 * Stores the three arguments unchanged; nothing is checked for null here.
	 */
	public Entry( Object tag, Object content, int selector )
	{
		this.selector = selector;
		this.tag = tag;
		this.content = content;
	}

}
