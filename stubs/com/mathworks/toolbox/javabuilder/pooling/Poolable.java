/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * Marks a component interface whose instances can be pooled and reached remotely.
 */
public interface Poolable extends Remote
{
}
