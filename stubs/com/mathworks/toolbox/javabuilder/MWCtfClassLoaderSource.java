/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Function files bundled as resources beside a class (<code>&lt;function&gt;.m</code> in its
 * package); since they may sit inside a jar, each is copied before a call into a folder named
 * after the component under the extract location.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> anchor;

    public MWCtfClassLoaderSource(Class<?> anchor)
    {
        this.anchor = anchor;
    }

    @Override
    public File folderOf(String function, MWCtfExtractLocation location, String componentName)
        throws MWException
    {
        File folder = new File(location.path, componentName);
        try (InputStream in = anchor.getResourceAsStream(function + ".m")) {
            if (in == null) {
                throw new MWException(function + ".m is not bundled beside " + anchor.getName());
            }
            Files.createDirectories(folder.toPath());
            Files.copy(in, new File(folder, function + ".m").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException("cannot extract " + function + ".m: " + e);
        }
        return folder.getAbsoluteFile();
    }
}
