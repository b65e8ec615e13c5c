/*
 * Builds MWMCR runtime instances for the norratia component, each bound to this class and the
 * component's fixed name and id. Callers may pass their own options; any options without a CTF
 * source get the default class-loader source, extracted to the cache.
 */
package norratia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * <i>INTERNAL USE ONLY</i>
 */
public class NorratiaMCRFactory
{
    
    
    /** Component's uuid */
    private static final String sComponentId = "matlabforwor_58D5C3748F421E1305621A747D43955E";
    
    /** Component name */
    private static final String sComponentName = "norratia";
    
   
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(NorratiaMCRFactory.class)
        );
    
    
    private NorratiaMCRFactory()
    {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        if (null == componentOptions.getCtfSource()) {
            // The default source is set on a new options object built from the caller's, not on
            // the caller's own object.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance( 
            componentOptions, 
            NorratiaMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{8,3,0}
        );
    }
    
    public static MWMCR newInstance() throws MWException
    {
        // The default options already carry a CTF source, so the fallback branch above is skipped.
        return newInstance(sDefaultComponentOptions);
    }
}
