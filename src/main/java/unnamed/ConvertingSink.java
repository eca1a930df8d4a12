/*
 * Converts each non-null value to a string with the converter and tags the target with it, passing
 * the lenient flag through unchanged.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Converter;

// Convert the value and forward it to Target.
public final class ConvertingSink extends ExecutorStateBase{
    public final Converter converter;
    public final boolean lenient;

    public ConvertingSink(Converter converter,boolean lenient){
        this.converter=converter;
        this.lenient=lenient;
    }

    @Override
    public final void deliver(Target target,Object value) throws IOException{
        // Null values are dropped here, so the converter never receives null.
        if(value==null)
            return;

        target.tag((String)converter.convert(value),
            null,lenient);
    }
}
