/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's function files come from and where they are extracted to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation extractLocation;
    private MWCtfSource ctfSource;

    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        this.extractLocation = extractLocation;
        this.ctfSource = ctfSource;
    }

    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.extractLocation, options.ctfSource);
    }

    public MWCtfExtractLocation getExtractLocation()
    {
        return extractLocation;
    }

    public MWCtfSource getCtfSource()
    {
        return ctfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource)
    {
        this.ctfSource = ctfSource;
    }
}
