/*
 * Declares matrixDeal's calls and dispose as a Poolable interface, each able to throw
 * RemoteException; the calls without outputs still return arrays.
 */
package norratia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface matrixDealRemote extends Poolable
{
    public Object[] size_maxmin_Method(int nargout, Object... data)
        throws RemoteException;
    public Object[] transferMetrixMethodAdd1(Object... varargin)
        throws RemoteException;
    public Object[] transferMetrixMethodTile(Object... varargin)
        throws RemoteException;
    public void dispose()
        throws RemoteException;
}
