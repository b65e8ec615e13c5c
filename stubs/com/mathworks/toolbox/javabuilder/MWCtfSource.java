/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Where a component's function files come from.
 */
public abstract class MWCtfSource
{
    /**
     * @return the folder that holds <code>&lt;function&gt;.m</code>, ready to be put on Octave's path.
     */
    public abstract File folderOf(String function, MWCtfExtractLocation location, String componentName)
        throws MWException;
}
