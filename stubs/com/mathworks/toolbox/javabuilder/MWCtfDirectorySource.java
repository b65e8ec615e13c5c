/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Function files in a folder, used where they are.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final File folder;

    public MWCtfDirectorySource(String path)
    {
        folder = new File(path).getAbsoluteFile();
    }

    @Override
    public File folderOf(String function, MWCtfExtractLocation location, String componentName)
    {
        return folder;
    }
}
