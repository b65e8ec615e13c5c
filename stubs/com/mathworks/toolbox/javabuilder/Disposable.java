/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

/**
 * Something holding runtime resources that are freed by {@link #dispose}.
 */
public interface Disposable
{
    void dispose();
}
