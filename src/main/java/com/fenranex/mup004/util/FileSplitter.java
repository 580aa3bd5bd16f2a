/*
 * Opens a file for random read/write access and serves it back in fixed blocks of 1024*800 =
 * 819,200 bytes, each wrapped as a multipart ByteArrayBody. write adds bytes at the current file
 * pointer, getblockNumber computes and caches the block count in blockNumber, and getContent seeks
 * to a block and reads it. getContent sizes the final block from that cached count, so
 * getblockNumber should be called before getContent.
 */
package com.fenranex.mup004.util;

import com.fenranex.mup004.library.storage.FileUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

import org.apache.http.entity.mime.content.ByteArrayBody;

public class FileSplitter implements Serializable{

    private static final int BLOCK_SIZE = 1024*800;						//文件块大小
    RandomAccessFile	oSavedFile;				//创建一个用于读取文件的RandomAccessFile类对象
    private int blockNumber = 1;						//文件块的个数


    public FileSplitter(String filename) throws IOException { //构造方法

        oSavedFile = new RandomAccessFile(filename,"rw");//以读写方式打开文件
        oSavedFile.seek(0);							//定位文件指针的位置
    }


    /**
     * Returns len on success, or -1 after printing the stack trace when the write throws
     * IOException.
     */
    public synchronized int write(byte[] opb2, int init, int len) {

        try {

            oSavedFile.write(opb2,init,len);     //写每一块文件

        } catch (IOException e){

            e.printStackTrace();
            return -1;

        }

        return len;

    }



    public class Detail{

        public byte[] b;

        public int length;

    }


    public ByteArrayBody getContent(int postion) throws Exception {

        Detail detail = new Detail();

        if(postion < blockNumber -1){

            detail.b = new byte[BLOCK_SIZE];//生成文件每个块的大小

        }else{

            // For example, a 2,000,000-byte file gives 2,000,000/819,200 + 1 = 3 blocks, so the
            // last block is 2,000,000 - 2*819,200 = 361,600 bytes.
            detail.b = new byte[(int) (oSavedFile.length()-(blockNumber-1)*BLOCK_SIZE)];//最后一个块的大小

        }

        oSavedFile.seek(postion * BLOCK_SIZE);

        detail.length = oSavedFile.read(detail.b);//每次读文件的流

        return FileUtil.byte2ByteArrayBody(detail.b);

    }



    public int getblockNumber(){

        try {

            blockNumber = (int) (oSavedFile.length()/BLOCK_SIZE+1);				//获取文件的分块的个数
        } catch (IOException e) {

            e.printStackTrace();
        }

        return blockNumber;							//返回文件的分块的个数

    }


}
